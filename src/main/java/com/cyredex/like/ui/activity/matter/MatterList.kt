/*
 * Supplies a fixed list of twelve title strings, built anew on each call.
 */
package com.cyredex.like.ui.activity.matter

//情侣必做的事
object MatterList {
    fun getTitleList() = listOf(
        "一起看日出", "一起看电影", "一起旅行", "一起做饭", "一起逛街", "一起拍合照",
        "一起去游乐园", "一起看海", "一起养宠物", "一起过生日", "一起跨年", "一起看星星",
    )
}
