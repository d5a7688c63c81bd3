/*
 * Marker type for the values that stores, reducers and middlewares take.
 */
package com.calrirel.redux

interface Action
