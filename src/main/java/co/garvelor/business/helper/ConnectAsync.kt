package co.garvelor.business.helper

/**
 * Header keys; renaming any of them changes what requests carry.
 */
const val AUTHORIZATION_HEADER_KEY = "Authorization"
const val ACCEPT_FORMAT_HEADER_KEY = "Accept"
const val SOURCE_HEADER_KEY = "source"
const val BEARER = "Bearer"
const val FCM_TOKEN_HEADER_KEY = "oneDevice"
const val ANDROID = "Android-"
const val GB = "-GB"
