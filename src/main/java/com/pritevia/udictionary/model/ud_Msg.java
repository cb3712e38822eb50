package com.pritevia.udictionary.model;

/**
 * One stored row of the translator table: both texts, both language tags and the fav flag ("1"
 * means a favourite).
 */
public class ud_Msg {
    public int _id;
    public String strLang1, strLang2, tagLang1, tagLang2, fav;

    public ud_Msg(int _id, String strLang1, String strLang2, String tagLang1, String tagLang2, String fav) {
        this._id = _id;
        this.strLang1 = strLang1;
        this.strLang2 = strLang2;
        this.tagLang1 = tagLang1;
        this.tagLang2 = tagLang2;
        this.fav = fav;
    }
}
