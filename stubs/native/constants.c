/*
 * A stand-in for the native library of Utils/Constants.kt (libfamconstants), for the tests and the
 * start command only. It holds none of the real values: it hands Constants the settings of the
 * stand-in servers.
 *
 *   getFTPUrl        "127.0.0.1", or "host" from the settings file
 *   getFTPPort       System property "fam.ftp.port" (set by the FTP stand-in once it listens), else 2121
 *   getFTPUsername   "user" from the settings file, else "famftp"
 *   getFTPPassword   "password" from the settings file, else "famftp"
 *   user_cd, userId, officeId, Admin, appUserCode
 *                    the key of the same name from the settings file, else ""
 *
 * The settings file is the one System property "fam.settings" names, else the one environment
 * variable FAM_SETTINGS names: "key=value" lines (or "key: value"), '#' or '!' starting a comment.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o target/native/libfamconstants.so stubs/native/constants.c
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_FTP_HOST "127.0.0.1"
#define DEFAULT_FTP_PORT 2121
#define DEFAULT_FTP_USER "famftp"
#define DEFAULT_FTP_PASSWORD "famftp"

/* System.getProperty(name) into buf; 0 when unset (or the call failed). */
static int system_property(JNIEnv *env, const char *name, char *buf, size_t size) {
    int found = 0;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) { (*env)->ExceptionClear(env); return 0; }
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = get == NULL ? NULL : (*env)->NewStringUTF(env, name);
    jstring value = key == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
    } else if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        if (chars != NULL) {
            snprintf(buf, size, "%s", chars);
            (*env)->ReleaseStringUTFChars(env, value, chars);
            found = 1;
        }
    }
    (*env)->DeleteLocalRef(env, system);
    return found;
}

static char *trim(char *s) {
    while (isspace((unsigned char) *s)) s++;
    char *end = s + strlen(s);
    while (end > s && isspace((unsigned char) end[-1])) *--end = '\0';
    return s;
}

/* The value of key in the settings file into buf; 0 when there is no file or no such key. */
static int setting(JNIEnv *env, const char *key, char *buf, size_t size) {
    char path[4096];
    if (!system_property(env, "fam.settings", path, sizeof path)) {
        const char *from_env = getenv("FAM_SETTINGS");
        if (from_env == NULL || *from_env == '\0') return 0;
        snprintf(path, sizeof path, "%s", from_env);
    }
    FILE *file = fopen(path, "r");
    if (file == NULL) return 0;
    int found = 0;
    char line[4096];
    while (!found && fgets(line, sizeof line, file) != NULL) {
        char *text = trim(line);
        if (*text == '\0' || *text == '#' || *text == '!') continue;
        char *separator = strpbrk(text, "=:");
        if (separator == NULL) continue;
        *separator = '\0';
        if (strcmp(trim(text), key) == 0) {
            snprintf(buf, size, "%s", trim(separator + 1));
            found = 1;
        }
    }
    fclose(file);
    return found;
}

static jstring setting_or(JNIEnv *env, const char *key, const char *fallback) {
    char value[1024];
    return (*env)->NewStringUTF(env, setting(env, key, value, sizeof value) ? value : fallback);
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_user_1cd(JNIEnv *env, jobject self) {
    return setting_or(env, "user_cd", "");
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_userId(JNIEnv *env, jobject self) {
    return setting_or(env, "userId", "");
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_officeId(JNIEnv *env, jobject self) {
    return setting_or(env, "officeId", "");
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_Admin(JNIEnv *env, jobject self) {
    return setting_or(env, "Admin", "");
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_appUserCode(JNIEnv *env, jobject self) {
    return setting_or(env, "appUserCode", "");
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_getFTPUrl(JNIEnv *env, jobject self) {
    return setting_or(env, "host", DEFAULT_FTP_HOST);
}

JNIEXPORT jint JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_getFTPPort(JNIEnv *env, jobject self) {
    char value[64];
    if (!system_property(env, "fam.ftp.port", value, sizeof value)) return DEFAULT_FTP_PORT;
    char *end;
    long port = strtol(value, &end, 10);
    return (end == value || *trim(end) != '\0' || port <= 0 || port > 65535) ? DEFAULT_FTP_PORT : (jint) port;
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_getFTPUsername(JNIEnv *env, jobject self) {
    return setting_or(env, "user", DEFAULT_FTP_USER);
}

JNIEXPORT jstring JNICALL Java_com_syvoria_upcl_fam_Utils_Constants_getFTPPassword(JNIEnv *env, jobject self) {
    return setting_or(env, "password", DEFAULT_FTP_PASSWORD);
}
