/*
 * Carries one bank account's display and identifier fields, with the holder name reached only
 * through explicit accessors.
 */
package co.garvelor.business.dataModel

data class BankItem(
    private val imgUrl: String,
    val bankName: String,
    private var holderName: String,
    @JvmField var accountNumber: String,
    @JvmField var ibanNumber: String,
    val isEditMode: Boolean,
    @JvmField var id: String,
    @JvmField val bankId: String
) {
    fun getHolderName(): String {
        // Removes every "test" occurrence and stores the result, so reading changes the field,
        // e.g. "testAli" becomes "Ali".
        holderName = holderName.replace("test", "")
        return holderName
    }

    fun setHolderName(holderName: String) {
        this.holderName = holderName
    }
}
