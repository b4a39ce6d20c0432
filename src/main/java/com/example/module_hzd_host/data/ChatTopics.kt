/*
 * Four fixed topic lists, holding seven, six, six and six entries in that order.
 */
package com.example.module_hzd_host.data

//聊天话题，每组一个网格
val mDataList1 = listOf("开场白", "找话题", "约会邀请", "表白", "哄女友", "道歉", "晚安")
val mDataList2 = listOf("幽默回复", "夸夸对方", "化解尴尬", "吃醋", "撒娇", "冷场救急")
val mDataList3 = listOf("初次见面", "网聊技巧", "节日祝福", "生日祝福", "异地恋", "求复合")
val mDataList4 = listOf("土味情话", "早安问候", "关心对方", "吵架和好", "纪念日", "送礼物")
