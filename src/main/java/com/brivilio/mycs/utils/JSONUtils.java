package com.brivilio.mycs.utils;

import com.norsarix.simgalibrary.http.JsonUtil;

/**
 * The app's JSON helper: the same Gson setup as the library's JsonUtil, whose fromJson/toJson it
 * takes over unchanged.
 */
public class JSONUtils extends JsonUtil {
}
