/*
 * Holds one row of data for the app's lists. Each constructor fills a different subset of fields
 * and leaves the rest at null or 0. Getters and setters expose every field, and id, name2 and
 * image2 are set only through setters.
 */
package com.pelnotra.Model;

public class Pdetail {
    int image;
    String name;
    String id;
    String player;
    String name2;
    int image2;


    String matchnum;
    String txt_date;
    String txt_Stadioum;
    int img_team;
    int img2_team;

    /**
     * Fills the two-image layout without a match number, so matchnum stays null.
     */
    public Pdetail(String name, String txt_date, String txt_Stadioum, int img_team, int img2_team) {
        this.name = name;
        this.txt_date = txt_date;
        this.txt_Stadioum = txt_Stadioum;
        this.img_team = img_team;
        this.img2_team = img2_team;
    }
    /**
     * HistoryActivity passes the year first, so Pdetail("2011","India","","Sri Lanka",a,b) gives
     * getMatchnum "2011", getName "India" and getTxt_Stadioum "Sri Lanka".
     */
    public Pdetail(String matchnum, String name, String txt_date, String txt_Stadioum, int img_team, int img2_team) {
        this.name = name;
        this.matchnum = matchnum;
        this.txt_date = txt_date;
        this.txt_Stadioum = txt_Stadioum;
        this.img_team = img_team;
        this.img2_team = img2_team;
    }

    /**
     * Sets image, not img_team; the two image fields are separate and read through different
     * getters.
     */
    public Pdetail(String name, int image) {
        this.name = name;
        this.image = image;

    }

    public Pdetail(String name) {
        this.name = name;
    }

     /**
      * The first argument is stored as player and the second as name, the reverse of the (name,
      * image) order.
      */
     public Pdetail(String player, String name) {
        this.name = name;
        this.player = player;

    }
    public String getMatchnum() {
        return matchnum;
    }

    public void setMatchnum(String matchnum) {
        this.matchnum = matchnum;
    }


    public void add() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 for objects built by the five- or six-argument constructors, which never set
     * image.
     */
    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }



    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public int getImage2() {
        return image2;
    }

    public void setImage2(int image2) {
        this.image2 = image2;
    }

    public String getTxt_date() {
        return txt_date;
    }

    public void setTxt_date(String txt_date) {
        this.txt_date = txt_date;
    }

    public String getTxt_Stadioum() {
        return txt_Stadioum;
    }

    public void setTxt_Stadioum(String txt_Stadioum) {
        this.txt_Stadioum = txt_Stadioum;
    }

    public int getImg_team() {
        return img_team;
    }

    public void setImg_team(int img_team) {
        this.img_team = img_team;
    }

    public int getImg2_team() {
        return img2_team;
    }

    public void setImg2_team(int img2_team) {
        this.img2_team = img2_team;
    }
}
