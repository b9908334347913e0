package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * The package-list request (TaskService.packageList, /examinePackage/packageList) under its other name; nothing builds one with fields of its own.
 */
public class TrainPackageReq extends PackageListReq implements Serializable {
}
