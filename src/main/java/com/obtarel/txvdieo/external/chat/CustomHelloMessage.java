/*
 * Holds a hello message's business ID, text, link and version, which the no-argument constructor
 * fills with fixed defaults.
 */
package com.obtarel.txvdieo.external.chat;

public class CustomHelloMessage {

    // 业务 ID
    String businessID;
    // 欢迎语
    String text;
    // 跳转链接
    String link;

    // 版本，当前为0
    int version;

    public CustomHelloMessage(){
        businessID = "text_link";
        text = "欢迎加入云通信IM大家庭！";
        link = "https://cloud.tencent.com/document/product/269/3794";
        version = 0;
    }
}
