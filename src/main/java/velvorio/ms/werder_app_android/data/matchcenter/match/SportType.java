/*
 * Sport kinds for a match, currently with a single SOCCER constant.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

public enum SportType {
  SOCCER;

  SportType() {
  }
}
