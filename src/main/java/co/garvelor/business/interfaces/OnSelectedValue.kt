/*
 * Single-method callback taking the selected Int; as a fun interface, a lambda can implement it.
 */
package co.garvelor.business.interfaces

fun interface OnSelectedValue {
    fun valueSelected(value: Int)
}
