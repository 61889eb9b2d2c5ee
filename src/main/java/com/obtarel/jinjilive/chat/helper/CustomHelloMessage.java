/*
 * Holds the JSON fields that ChatLayoutHelper writes into custom messages and reads back out of
 * them.
 */
package com.obtarel.jinjilive.chat.helper;

public class CustomHelloMessage {
    String businessID = "text_link";  // 表示文字链消息
    String text = "欢迎加入云通信IM大家庭！";
    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}
