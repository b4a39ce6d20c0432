#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, compiles the app's
# res/ with every AAR's res/ through Debian's aapt into target/resources.ap_, compiles the R
# classes and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; G=$T/r-src; C=$T/classes
rm -rf "$G"; mkdir -p "$G" "$C/com/android/tools"
res=(); pkgs=(com.cyredex.like)
for aar in "$T"/aar/*/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some newer resource XML
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/<macro /d' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$C"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # packages whose R.java is committed in src/main/java keep their ids
  [ -f "src/main/java/${p//.//}/R.java" ] || pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# core reads ColorStateListItem_android_lStar, dropped above (API 31): give it the lStar index
r=$G/androidx/core/R.java
v=$(grep -o 'ColorStateListItem_lStar *= *[0-9]*' "$r" | grep -o '[0-9]*$')
sed -i "s#\(public static final int ColorStateListItem_lStar\)#public static final int ColorStateListItem_android_lStar = $v;\n        \1#" "$r"
find "$G" -name R.java > "$T/r-files"
javac -nowarn -encoding UTF-8 -d "$C" @"$T/r-files"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" > "$C/com/android/tools/test_config.properties"
