/* native-lib: the library that FullImage loads with System.loadLibrary("native-lib").
 * The Java code declares no native methods, so it exports none. */
