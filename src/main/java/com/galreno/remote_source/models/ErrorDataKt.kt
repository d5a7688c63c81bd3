/*
 * Declares a class with no properties or members, carrying no data.
 */
package com.galreno.remote_source.models

class ErrorDataKt
