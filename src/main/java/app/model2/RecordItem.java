package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordItem implements Parcelable{
    public String name;
    public String code;
    public String letter;
    public String alias;
    public String fullName;
    public String label6;
    public boolean flag;

    public RecordItem(){

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        out.writeString(name);
        out.writeString(code);
        out.writeString(letter);
        out.writeString(alias);
        out.writeString(fullName);
        out.writeString(label6);
        out.writeByte(flag ? (byte)1 : (byte)0);
    }

    public RecordItem(Parcel pIn){
        name = pIn.readString();
        code = pIn.readString();
        letter = pIn.readString();
        alias = pIn.readString();
        fullName = pIn.readString();
        label6 = pIn.readString();
        flag = pIn.readByte()!=0;
    }

    public static final Parcelable.Creator<RecordItem> CREATOR = new Parcelable.Creator<RecordItem>(){
        @Override
        public RecordItem createFromParcel(Parcel pIn){
            return new RecordItem(pIn);
        }

        @Override
        public RecordItem[] newArray(int size){
            return new RecordItem[size];
        }
    };
}
