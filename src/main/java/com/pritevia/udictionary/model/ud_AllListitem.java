package com.pritevia.udictionary.model;

/**
 * One dictionary entry: an English word and its Hindi meaning, as ud_AllListBaseAdapter shows it.
 */
public class ud_AllListitem {
    public String EnglishWord;
    public String HindiWord;

    public ud_AllListitem(String EnglishWord, String HindiWord) {
        this.EnglishWord = EnglishWord;
        this.HindiWord = HindiWord;
    }
}
