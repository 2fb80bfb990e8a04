/* native-lib: holds the app's hidden strings on a device; here every one is empty (nothing is decoded). */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getCrypto(JNIEnv *env, jclass c,
        jstring p0, jstring p1, jstring p2, jstring p3, jstring p4) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getHostEU(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getHostVN(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getPart0(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getPart1(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getPart2(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getPart3(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_tube_video_download_to_you_MainActivity_getPart4(JNIEnv *env, jclass c) { return empty(env); }
