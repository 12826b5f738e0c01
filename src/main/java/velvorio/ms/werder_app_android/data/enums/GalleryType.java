/*
 * Distinguishes gallery content between images and videos, with no data or behavior beyond the two
 * constants.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum  GalleryType{

    IMAGE,
    VIDEO

}
