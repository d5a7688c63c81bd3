package com.calrirel.diatium4

/**
 * Last segment of the class's canonical name, or "Unknown" for anonymous or local classes.
 */
fun Command<*, *>.name() = this::class.java.canonicalName?.split(".")?.last() ?: "Unknown"

fun <T : ResponseData.Payload> ResponseData<T>.name() =
    this::class.java.canonicalName?.split(".")?.last() ?: "Unknown"
