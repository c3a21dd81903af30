/*
 * Reads a whole asset file into a String and closes the stream afterwards.
 */
package com.gallaro.util

import android.content.res.AssetManager

fun AssetManager.readFile(fileName: String) = open(fileName).bufferedReader().use{it.readText()}
