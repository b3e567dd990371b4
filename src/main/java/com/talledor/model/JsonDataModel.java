/*
 * Wraps one game-data string; toString returns it as set, or null before the setter runs.
 */
package com.talledor.model;

public class JsonDataModel {

    private String mAllGamedata;



    @Override
    public String toString()
    {
        return mAllGamedata;
    }

    public void setmAllGamedata(String _gamedata) {
        this.mAllGamedata = _gamedata;
    }


}
