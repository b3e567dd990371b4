/*
 * Holds one in-app purchase entry as five plain strings, filled either all at once by the
 * five-argument constructor or one field at a time by the setters, and read back through the
 * matching getters. No value is checked or converted, so price and the downloaded flag stay text
 * and any field may be null.
 */
package com.talledor.model;

public class InAppModel {
    String _item_id;
    String _identifier;
    String _name;
    String _price;
    String _isdownloaded;

    public InAppModel() {
    }

    /**
     * Arguments map in order to item id, identifier, name, price and the downloaded flag.
     */
    public InAppModel(String item_id, String identifier,String name,String price,String download) {
        this._item_id = item_id;
        this._identifier = identifier;
        this._name = name;
        this._price = price;
        this._isdownloaded = download;
    }

    public void setItemId(String id) {
        this._item_id = id;
    }
    public String getItemId() {
       return this._item_id;
    }
    public void setIdentifier(String id) {
        this._identifier = id;
    }
    public String getIdentifier() {
        return this._identifier;
    }
    public void setName(String name) {
        this._name = name;
    }
    public String getName() {
        return this._name;
    }
    public void setPrice(String price) {
        this._price = price;
    }
    public String getPrice() {
        return this._price;
    }

    public void setDownload(String download) {
        this._isdownloaded = download;
    }
    public String getDownload() {
        return this._isdownloaded;
    }

    /**
     * Only the downloaded flag is printed, so two entries with the same flag print alike.
     */
    @Override
    public String toString() {
        return "Download: " + this._isdownloaded;
    }
}
