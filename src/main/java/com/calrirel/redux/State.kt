/*
 * Marker type bounding what the store, reducers and middlewares hold.
 */
package com.calrirel.redux

interface State
