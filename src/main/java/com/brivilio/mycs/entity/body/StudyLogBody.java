/*
 * An empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class StudyLogBody implements Serializable {
}
