/*
 * Event kinds implement this to report whether handling them needs an active connection.
 */
package com.calrirel.base

interface BaseEventType {
    fun requiresConnection(): Boolean
}
