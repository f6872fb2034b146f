/*
 * avlm_jni stand-in.
 *
 * It stands in for the vendor's native virus engine (libavlm_jni), which can't be had. It
 * implements the native methods that com.zenralix.security.service.antivirus.AVLMNative
 * declares, with a plain byte search instead of the real engine:
 *
 * - open(libPath, patternPath) reads every regular file in the folder patternPath as a
 *   signature file of lines "Name<TAB>hexbytes" (blank lines and lines starting with '#'
 *   are skipped, as are malformed ones) and returns a handle > 0, or 0 when no signature
 *   could be read. libPath is ignored.
 * - scan(handle, path) returns 1 when the file, read as it is, contains the bytes of a
 *   signature, and keeps that signature's name for getVirusName; otherwise 0 (also for
 *   directories and unreadable files).
 * - listAPKFiles(folder) returns { *.apk files in the folder, its subfolders } as full paths,
 *   sorted by name; symbolic links to folders are left out.
 *
 * Handles are indexes into a small table of engine slots (index + 1), so no pointer is ever
 * squeezed into the Java int.
 */
#define _GNU_SOURCE
#include <jni.h>

#include <dirent.h>
#include <fcntl.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <unistd.h>

#define MAX_ENGINES 64
#define READ_CHUNK (64 * 1024)

struct signature {
	char *name;
	unsigned char *bytes;
	size_t len;
};

struct engine {
	int used;
	struct signature *sigs;
	size_t count;
	size_t max_len;
	int scan_opt;
	int log_opt;
	char *last_name;
};

static struct engine engines[MAX_ENGINES];
static pthread_mutex_t engines_lock = PTHREAD_MUTEX_INITIALIZER;

static struct engine *engine_for(jint handle)
{
	if (handle < 1 || handle > MAX_ENGINES || !engines[handle - 1].used)
		return NULL;
	return &engines[handle - 1];
}

static void free_engine(struct engine *e)
{
	size_t i;

	for (i = 0; i < e->count; i++) {
		free(e->sigs[i].name);
		free(e->sigs[i].bytes);
	}
	free(e->sigs);
	free(e->last_name);
	memset(e, 0, sizeof(*e));
}

static int hex_value(int c)
{
	if (c >= '0' && c <= '9')
		return c - '0';
	if (c >= 'a' && c <= 'f')
		return c - 'a' + 10;
	if (c >= 'A' && c <= 'F')
		return c - 'A' + 10;
	return -1;
}

/* Parses one "Name<TAB>hexbytes" line into e; malformed lines are skipped. */
static void add_signature_line(struct engine *e, char *line)
{
	char *tab, *hex, *end;
	size_t hex_len, i;
	unsigned char *bytes;
	struct signature *grown;

	if (line[0] == '#' || line[0] == '\0' || line[0] == '\n' || line[0] == '\r')
		return;
	tab = strchr(line, '\t');
	if (tab == NULL || tab == line)
		return;
	*tab = '\0';
	hex = tab + 1;
	end = hex + strlen(hex);
	while (end > hex && (end[-1] == '\n' || end[-1] == '\r' || end[-1] == ' ' || end[-1] == '\t'))
		end--;
	hex_len = (size_t)(end - hex);
	if (hex_len == 0 || hex_len % 2 != 0)
		return;

	bytes = malloc(hex_len / 2);
	if (bytes == NULL)
		return;
	for (i = 0; i < hex_len / 2; i++) {
		int hi = hex_value((unsigned char)hex[2 * i]);
		int lo = hex_value((unsigned char)hex[2 * i + 1]);

		if (hi < 0 || lo < 0) {
			free(bytes);
			return;
		}
		bytes[i] = (unsigned char)(hi << 4 | lo);
	}

	grown = realloc(e->sigs, (e->count + 1) * sizeof(*grown));
	if (grown == NULL) {
		free(bytes);
		return;
	}
	e->sigs = grown;
	e->sigs[e->count].name = strdup(line);
	if (e->sigs[e->count].name == NULL) {
		free(bytes);
		return;
	}
	e->sigs[e->count].bytes = bytes;
	e->sigs[e->count].len = hex_len / 2;
	if (e->sigs[e->count].len > e->max_len)
		e->max_len = e->sigs[e->count].len;
	e->count++;
}

static void load_signature_file(struct engine *e, const char *path)
{
	FILE *f = fopen(path, "r");
	char *line = NULL;
	size_t cap = 0;

	if (f == NULL)
		return;
	while (getline(&line, &cap, f) != -1)
		add_signature_line(e, line);
	free(line);
	fclose(f);
}

static int by_name(const struct dirent **a, const struct dirent **b)
{
	return strcmp((*a)->d_name, (*b)->d_name);
}

static int not_dot(const struct dirent *d)
{
	return strcmp(d->d_name, ".") != 0 && strcmp(d->d_name, "..") != 0;
}

/* folder + "/" + name, without doubling a trailing slash; caller frees. */
static char *join_path(const char *folder, const char *name)
{
	size_t flen = strlen(folder);
	int slash = flen > 0 && folder[flen - 1] == '/';
	char *path = malloc(flen + strlen(name) + 2);

	if (path != NULL)
		sprintf(path, slash ? "%s%s" : "%s/%s", folder, name);
	return path;
}

JNIEXPORT jint JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_open(
		JNIEnv *env, jclass cls, jstring libPath, jstring patternPath)
{
	struct engine e;
	struct dirent **names;
	const char *folder;
	int n, i, slot;

	(void)cls;
	(void)libPath;
	if (patternPath == NULL)
		return 0;
	folder = (*env)->GetStringUTFChars(env, patternPath, NULL);
	if (folder == NULL)
		return 0;

	memset(&e, 0, sizeof(e));
	n = scandir(folder, &names, not_dot, by_name);
	for (i = 0; i < n; i++) {
		char *path = join_path(folder, names[i]->d_name);
		struct stat st;

		if (path != NULL && stat(path, &st) == 0 && S_ISREG(st.st_mode))
			load_signature_file(&e, path);
		free(path);
		free(names[i]);
	}
	if (n >= 0)
		free(names);
	(*env)->ReleaseStringUTFChars(env, patternPath, folder);

	if (e.count == 0) {
		free_engine(&e);
		return 0;
	}

	pthread_mutex_lock(&engines_lock);
	for (slot = 0; slot < MAX_ENGINES && engines[slot].used; slot++)
		;
	if (slot < MAX_ENGINES) {
		e.used = 1;
		engines[slot] = e;
	}
	pthread_mutex_unlock(&engines_lock);

	if (slot == MAX_ENGINES) {
		free_engine(&e);
		return 0;
	}
	return slot + 1;
}

JNIEXPORT void JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_close(
		JNIEnv *env, jclass cls, jint handle)
{
	struct engine *e;

	(void)env;
	(void)cls;
	pthread_mutex_lock(&engines_lock);
	e = engine_for(handle);
	if (e != NULL)
		free_engine(e);
	pthread_mutex_unlock(&engines_lock);
}

/* Name of the first signature found in the open file fd, or NULL. */
static const char *search_fd(const struct engine *e, int fd)
{
	size_t keep = e->max_len - 1;
	unsigned char *buf = malloc(keep + READ_CHUNK);
	size_t have = 0;
	const char *found = NULL;
	ssize_t got;

	if (buf == NULL)
		return NULL;
	while (found == NULL && (got = read(fd, buf + have, READ_CHUNK)) > 0) {
		size_t i;

		have += (size_t)got;
		for (i = 0; i < e->count && found == NULL; i++) {
			if (memmem(buf, have, e->sigs[i].bytes, e->sigs[i].len) != NULL)
				found = e->sigs[i].name;
		}
		/* keep the tail, so a signature across two reads is still found */
		if (have > keep) {
			memmove(buf, buf + have - keep, keep);
			have = keep;
		}
	}
	free(buf);
	return found;
}

JNIEXPORT jint JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_scan(
		JNIEnv *env, jclass cls, jint handle, jstring path)
{
	struct engine *e = engine_for(handle);
	const char *file, *found = NULL;
	struct stat st;
	int fd;

	(void)cls;
	if (e == NULL)
		return 0;
	free(e->last_name);
	e->last_name = NULL;
	if (path == NULL)
		return 0;
	file = (*env)->GetStringUTFChars(env, path, NULL);
	if (file == NULL)
		return 0;
	fd = open(file, O_RDONLY);
	(*env)->ReleaseStringUTFChars(env, path, file);
	if (fd < 0)
		return 0;
	if (fstat(fd, &st) == 0 && S_ISREG(st.st_mode))
		found = search_fd(e, fd);
	close(fd);

	if (found == NULL)
		return 0;
	e->last_name = strdup(found);
	return e->last_name != NULL ? 1 : 0;
}

JNIEXPORT void JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_setScanOpt(
		JNIEnv *env, jclass cls, jint handle, jint option)
{
	struct engine *e = engine_for(handle);

	(void)env;
	(void)cls;
	if (e != NULL)
		e->scan_opt = option;
}

JNIEXPORT void JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_setLogOpt(
		JNIEnv *env, jclass cls, jint handle, jint option)
{
	struct engine *e = engine_for(handle);

	(void)env;
	(void)cls;
	if (e != NULL)
		e->log_opt = option;
}

JNIEXPORT jstring JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getVirusName(
		JNIEnv *env, jclass cls, jint handle)
{
	struct engine *e = engine_for(handle);

	(void)cls;
	if (e == NULL || e->last_name == NULL)
		return NULL;
	return (*env)->NewStringUTF(env, e->last_name);
}

/* The stand-in does not look inside embedded files: no separate embedded name. */
JNIEXPORT jstring JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getEmbedVirusName(
		JNIEnv *env, jclass cls, jint handle)
{
	(void)env;
	(void)cls;
	(void)handle;
	return NULL;
}

JNIEXPORT jstring JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getEngineVersion(
		JNIEnv *env, jclass cls, jint handle)
{
	(void)cls;
	if (engine_for(handle) == NULL)
		return NULL;
	return (*env)->NewStringUTF(env, "stand-in 1.0");
}

JNIEXPORT jstring JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getSigLibVersion(
		JNIEnv *env, jclass cls, jint handle)
{
	struct engine *e = engine_for(handle);
	char version[32];

	(void)cls;
	if (e == NULL)
		return NULL;
	snprintf(version, sizeof(version), "%zu signatures", e->count);
	return (*env)->NewStringUTF(env, version);
}

JNIEXPORT jstring JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getVirusLog(
		JNIEnv *env, jclass cls, jint handle)
{
	(void)env;
	(void)cls;
	(void)handle;
	return NULL;
}

/* No updates in the stand-in: nothing is applied and nothing is downloaded. */
JNIEXPORT jint JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_updateLocal(
		JNIEnv *env, jclass cls, jint handle, jstring packagePath)
{
	(void)env;
	(void)cls;
	(void)handle;
	(void)packagePath;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_updateFromAntiy(
		JNIEnv *env, jclass cls, jint handle)
{
	(void)env;
	(void)cls;
	(void)handle;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_getUpdateNetTrafficUsed(
		JNIEnv *env, jclass cls, jint handle)
{
	(void)env;
	(void)cls;
	(void)handle;
	return 0;
}

static int has_apk_suffix(const char *name)
{
	size_t len = strlen(name);

	return len > 4 && strcasecmp(name + len - 4, ".apk") == 0;
}

static jobjectArray to_java_array(JNIEnv *env, jclass string_class, char **paths, int count)
{
	jobjectArray array = (*env)->NewObjectArray(env, count, string_class, NULL);
	int i;

	if (array == NULL)
		return NULL;
	for (i = 0; i < count; i++) {
		jstring s = (*env)->NewStringUTF(env, paths[i]);

		if (s == NULL)
			return NULL;
		(*env)->SetObjectArrayElement(env, array, i, s);
		(*env)->DeleteLocalRef(env, s);
	}
	return array;
}

JNIEXPORT jobjectArray JNICALL Java_com_zenralix_security_service_antivirus_AVLMNative_listAPKFiles(
		JNIEnv *env, jclass cls, jstring folderPath)
{
	jclass string_class, array_class;
	jobjectArray result = NULL, apk_array, dir_array;
	struct dirent **names = NULL;
	char **apks = NULL, **dirs = NULL;
	int n = -1, i, napk = 0, ndir = 0;
	const char *folder = NULL;

	(void)cls;
	string_class = (*env)->FindClass(env, "java/lang/String");
	array_class = (*env)->FindClass(env, "[Ljava/lang/String;");
	if (string_class == NULL || array_class == NULL)
		return NULL;

	if (folderPath != NULL)
		folder = (*env)->GetStringUTFChars(env, folderPath, NULL);
	if (folder != NULL)
		n = scandir(folder, &names, not_dot, by_name);
	if (n > 0) {
		apks = calloc((size_t)n, sizeof(*apks));
		dirs = calloc((size_t)n, sizeof(*dirs));
	}
	for (i = 0; i < n; i++) {
		char *path = apks != NULL && dirs != NULL ? join_path(folder, names[i]->d_name) : NULL;
		struct stat st, lst;

		if (path != NULL && stat(path, &st) == 0 && lstat(path, &lst) == 0) {
			if (S_ISDIR(st.st_mode) && !S_ISLNK(lst.st_mode)) {
				dirs[ndir++] = path;
				path = NULL;
			} else if (S_ISREG(st.st_mode) && has_apk_suffix(names[i]->d_name)) {
				apks[napk++] = path;
				path = NULL;
			}
		}
		free(path);
		free(names[i]);
	}
	if (n >= 0)
		free(names);
	if (folder != NULL)
		(*env)->ReleaseStringUTFChars(env, folderPath, folder);

	apk_array = to_java_array(env, string_class, apks, napk);
	dir_array = to_java_array(env, string_class, dirs, ndir);
	if (apk_array != NULL && dir_array != NULL) {
		result = (*env)->NewObjectArray(env, 2, array_class, NULL);
		if (result != NULL) {
			(*env)->SetObjectArrayElement(env, result, 0, apk_array);
			(*env)->SetObjectArrayElement(env, result, 1, dir_array);
		}
	}

	for (i = 0; i < napk; i++)
		free(apks[i]);
	for (i = 0; i < ndir; i++)
		free(dirs[i]);
	free(apks);
	free(dirs);
	return result;
}
