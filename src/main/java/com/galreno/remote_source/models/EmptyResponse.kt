/*
 * Declares a class with no properties, so instances carry no data.
 */
package com.galreno.remote_source.models

class EmptyResponse
