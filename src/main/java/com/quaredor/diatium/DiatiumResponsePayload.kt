package com.quaredor.diatium

/**
 * Every concrete response payload will be implementing this marker interface.
 * */
interface DiatiumResponsePayload
