/*
 * Stand-in for the app's JNI library "native-lib" (loaded by MyApplication, read by
 * AdsConstantClass.BaseUrl() and AdsIconBaseUrl()). It never holds the real addresses: each
 * function returns the address named by a setting (system property, else environment variable),
 * in the form AdsConstantClass.decodeOddChars expects (Base64, each character at an odd index),
 * or an empty string when the setting is unset.
 *   BaseUrl()        : -Drokutv.ads.baseUrl=...      or ROKUTV_ADS_BASE_URL
 *   AdsIconBaseUrl() : -Drokutv.ads.iconBaseUrl=...  or ROKUTV_ADS_ICON_BASE_URL
 * Built by the pom with the machine's gcc into target/native/libnative-lib.so.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static jstring encoded(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    const char *text = value ? (*env)->GetStringUTFChars(env, value, NULL) : getenv(variable);
    if (text == NULL) text = "";
    size_t n = strlen(text), at = 0;
    char *out = malloc(((n + 2) / 3) * 8 + 1);
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) text[i] << 16;
        if (i + 1 < n) v |= (unsigned char) text[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) text[i + 2];
        for (int k = 0; k < 4; k++) {
            out[at++] = '.';
            out[at++] = (k > 1 && i + k > n) ? '=' : B64[(v >> (18 - 6 * k)) & 63];
        }
    }
    out[at] = 0;
    if (value) (*env)->ReleaseStringUTFChars(env, value, text);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_example_rokutv_Ads_AdsOther_AdsConstantClass_BaseUrl(JNIEnv *env, jclass cls) {
    return encoded(env, "rokutv.ads.baseUrl", "ROKUTV_ADS_BASE_URL");
}

JNIEXPORT jstring JNICALL Java_com_example_rokutv_Ads_AdsOther_AdsConstantClass_AdsIconBaseUrl(JNIEnv *env, jclass cls) {
    return encoded(env, "rokutv.ads.iconBaseUrl", "ROKUTV_ADS_ICON_BASE_URL");
}
