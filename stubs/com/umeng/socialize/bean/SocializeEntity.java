// Stand-in for the old Umeng social SDK's SocializeEntity (library not served here): the share
// context given back to listeners; it carries nothing here.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
