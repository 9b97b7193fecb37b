package app.log

/**
 * 日志 tag 常量
 */
const val TAG_MAIN = "main"
/**
 * Tags passed to log calls so related messages can be filtered together.
 */
const val TAG_HTTP = "http"
const val TAG_SOCKET = "socket"
