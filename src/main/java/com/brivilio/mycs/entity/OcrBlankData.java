/*
 * Holds a result made of a direction value, a log id and a nested ResultDTO whose five fields
 * describe a bank card: number, type, bank name, holder name and validity date. Values come in
 * only through setters and go out through getters, and no field is computed from another.
 */
package com.brivilio.mycs.entity;

public class OcrBlankData {

    private int direction;
    /**
     * long, so ids beyond the int range fit without overflow; reads 0 when unset.
     */
    private long log_id;
    private ResultDTO result;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built on its own; result stays null until setResult is called,
     * so callers must check it before reading card fields.
     */
    public static class ResultDTO {

        private String bank_card_number;
        private int bank_card_type;
        private String bank_name;
        private String holder_name;
        /**
         * Kept as a raw string; no date parsing or format check happens here.
         */
        private String valid_date;

        public String getBank_card_number() {
            return bank_card_number;
        }

        public int getBank_card_type() {
            return bank_card_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getHolder_name() {
            return holder_name;
        }

        public String getValid_date() {
            return valid_date;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public void setBank_card_type(int bank_card_type) {
            this.bank_card_type = bank_card_type;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setHolder_name(String holder_name) {
            this.holder_name = holder_name;
        }

        public void setValid_date(String valid_date) {
            this.valid_date = valid_date;
        }
    }
}
