package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordItem implements Parcelable{
    public String label1;
    public String label2;
    public String label3;
    public String label4;
    public String label5;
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
        out.writeString(label1);
        out.writeString(label2);
        out.writeString(label3);
        out.writeString(label4);
        out.writeString(label5);
        out.writeString(label6);
        out.writeByte(flag ? (byte)1 : (byte)0);
    }

    public RecordItem(Parcel pIn){
        label1 = pIn.readString();
        label2 = pIn.readString();
        label3 = pIn.readString();
        label4 = pIn.readString();
        label5 = pIn.readString();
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
