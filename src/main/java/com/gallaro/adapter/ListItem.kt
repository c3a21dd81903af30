/*
 * Empty abstract base that lets header, loading and search entries share one list type.
 */
package com.gallaro.adapter

abstract class ListItem
