// Stand-in for the Baidu face liveness SDK's LivenessTypeEnum (library not served here): the
// actions a liveness check may ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight
}
