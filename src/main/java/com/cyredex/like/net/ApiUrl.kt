/*
 * Defines the base URL for relative requests and four absolute JSON endpoint URLs that the service
 * methods use as defaults.
 */
package com.cyredex.like.net

const val BASE_URL = "https://static.app.example/app-static/"
const val LOVE_HEAD = "http://cdn.app.example/恋爱表情包/images/情侣头像.json"
const val LOVE_SPEAK = "http://cdn.app.example/恋爱表情包/images/恋爱话术.json"
const val LOVE_CHAT = "http://cdn.app.example/恋爱表情包/qingHuaBangData.json"
const val VIDEO_URI = "http://cdn.app.example/AI绘画/images/AI绘画壁纸.json"
