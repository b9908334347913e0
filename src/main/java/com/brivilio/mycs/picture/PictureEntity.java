package com.brivilio.mycs.picture;

/**
 * One album of PictureActivity's folder list: the folder's path (the imagesByDir key), its name,
 * the image shown as its icon and how many pictures it holds.
 */
public class PictureEntity {
	public String dirPath;
	public String dirName;
	public String iconUrl;
	public int pictureNum;

	@Override
	public String toString() {
		return "PictureEntity{dirPath=" + dirPath + ", dirName=" + dirName + ", iconUrl="
				+ iconUrl + ", pictureNum=" + pictureNum + "}";
	}
}
