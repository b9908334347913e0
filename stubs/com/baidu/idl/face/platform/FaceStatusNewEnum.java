// Stand-in for the Baidu face liveness SDK's FaceStatusNewEnum (library not served here): how a
// liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
