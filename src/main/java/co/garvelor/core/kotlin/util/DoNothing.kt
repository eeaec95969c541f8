package co.garvelor.core.kotlin.util

/** Says that a branch does nothing on purpose. */
fun doNothing() {}
