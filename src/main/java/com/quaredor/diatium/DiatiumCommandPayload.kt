package com.quaredor.diatium

/**
 * Every concrete command payload will be implementing this marker interface.
 * */
interface DiatiumCommandPayload
