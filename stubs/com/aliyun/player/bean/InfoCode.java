// Stand-in for the Aliyun player SDK's InfoCode (library not served here): the kinds of info the
// stand-in player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, BufferedPosition
}
