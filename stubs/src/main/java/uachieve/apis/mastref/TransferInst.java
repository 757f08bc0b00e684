/*
 * Stand-in for the uachieve records API (another product of the maker): a transfer institution,
 * named by MastrefDao.findTransferInsts and loadTransferInst.
 */
package uachieve.apis.mastref;

public class TransferInst {
}
