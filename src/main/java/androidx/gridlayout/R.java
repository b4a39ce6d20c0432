package androidx.gridlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int alignmentMode = 2130968624;
        public static int columnCount = 2130968973;
        public static int columnOrderPreserved = 2130968974;
        public static int layout_column = 2130969443;
        public static int layout_columnSpan = 2130969444;
        public static int layout_columnWeight = 2130969445;
        public static int layout_gravity = 2130969502;
        public static int layout_row = 2130969507;
        public static int layout_rowSpan = 2130969508;
        public static int layout_rowWeight = 2130969509;
        public static int orientation = 2130969756;
        public static int rowCount = 2130969847;
        public static int rowOrderPreserved = 2130969848;
        public static int useDefaultMargins = 2130970384;
    }

    public static final class id {
        private id() {
        }

        public static int alignBounds = 2131296340;
        public static int alignMargins = 2131296341;
        public static int horizontal = 2131296642;
        public static int vertical = 2131298032;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int default_gap = 2131165279;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int GridLayout_Layout_android_layout_height = 1;
        public static int GridLayout_Layout_android_layout_margin = 2;
        public static int GridLayout_Layout_android_layout_marginBottom = 6;
        public static int GridLayout_Layout_android_layout_marginLeft = 3;
        public static int GridLayout_Layout_android_layout_marginRight = 5;
        public static int GridLayout_Layout_android_layout_marginTop = 4;
        public static int GridLayout_Layout_android_layout_width;
        public static int GridLayout_Layout_layout_column = 7;
        public static int GridLayout_Layout_layout_columnSpan = 8;
        public static int GridLayout_Layout_layout_columnWeight = 9;
        public static int GridLayout_Layout_layout_gravity = 10;
        public static int GridLayout_Layout_layout_row = 11;
        public static int GridLayout_Layout_layout_rowSpan = 12;
        public static int GridLayout_Layout_layout_rowWeight = 13;
        public static int GridLayout_alignmentMode;
        public static int GridLayout_columnCount = 1;
        public static int GridLayout_columnOrderPreserved = 2;
        public static int GridLayout_orientation = 3;
        public static int GridLayout_rowCount = 4;
        public static int GridLayout_rowOrderPreserved = 5;
        public static int GridLayout_useDefaultMargins = 6;
        public static int[] GridLayout = {
                R.attr.alignmentMode, R.attr.columnCount, R.attr.columnOrderPreserved, R.attr.orientation,
                R.attr.rowCount, R.attr.rowOrderPreserved, R.attr.useDefaultMargins};
        public static int[] GridLayout_Layout = {android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin,
                android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
                android.R.attr.layout_marginBottom, R.attr.layout_column, R.attr.layout_columnSpan, R.attr.layout_columnWeight,
                R.attr.layout_gravity, R.attr.layout_row, R.attr.layout_rowSpan, R.attr.layout_rowWeight
        };
    }
}
