package com.quatatec.babycare.babycare_net

/** A response whose code is not a success. */
class ApiException(val code: Int?, message: String?, val httpCode: Int?) : Exception(message)
