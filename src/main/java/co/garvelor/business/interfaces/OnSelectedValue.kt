package co.garvelor.business.interfaces

interface OnSelectedValue {
    /**
     * Reports the chosen value as a plain Int.
     */
    fun valueSelected(value: Int)
}
