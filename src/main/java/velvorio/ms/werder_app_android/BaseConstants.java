package velvorio.ms.werder_app_android;

/**
 * Base of the app's constants ({@link velvorio.ms.werder_app_android.util.C}); the constants themselves are
 * the app's own and live in C. Only a holder of constants, never instantiated.
 */
public class BaseConstants {

    protected BaseConstants() {
    }
}
