package com.ly.paizhi.common;

/**
 * The issuing bank of a card number, from its BIN (the first six digits) over the common Chinese
 * banks. An unknown BIN answers {@link #UNKNOWN}, the text that asks the user to pick the bank.
 */
public class BankNameResolver {

    public static final String UNKNOWN = "点击选择开户银行";

    private static final String[][] BINS = {
            {"中国工商银行", "622202", "622208", "622200", "621225", "621226", "620200", "955880", "427020", "427030"},
            {"中国农业银行", "622848", "622845", "622846", "622841", "622823", "622836"},
            {"中国建设银行", "621700", "622700", "622280", "436742", "436745", "622166", "621284"},
            {"中国银行", "621661", "621660", "621785", "621786", "621787", "621788", "456351", "601382", "622760"},
            {"中国邮政储蓄银行", "621799", "622188", "621098", "622150", "622151", "620062", "621096"},
            {"招商银行", "622588", "622580", "621483", "621286", "622609", "410062"},
            {"交通银行", "622260", "622262", "601428", "405512", "621069"},
    };

    private final String cardNumber;

    public BankNameResolver(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber.replace(" ", "");
    }

    public String getBankName() {
        for (String[] bank : BINS) {
            for (int i = 1; i < bank.length; i++) {
                if (cardNumber.startsWith(bank[i])) return bank[0];
            }
        }
        return UNKNOWN;
    }
}
