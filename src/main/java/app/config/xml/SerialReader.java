package app.config.xml;

import android.os.Build;
import android.text.TextUtils;

import core.device.AppRuntime;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.strings.StringDecoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SerialReader {
    public Method buildMethod = null;

    static {
        ByteStringDecoder.decode(new byte[]{}, 182);
        StringDecoder.decode(new byte[]{}, 39);
        ByteStringDecoder.decode(new byte[]{}, 80);
        StringDecoder.decode(new byte[]{}, 174);
    }

    public String queryBuild(){
        String fz = "";
        if(AppRuntime.checkPrimary()){
            fz = StringDecoder.decode(new byte[]{}, 236);
        }
        if(AppRuntime.checkSecondary()){
            fz = ByteStringDecoder.decode(new byte[]{}, 116);
        }
        if(AppRuntime.checkTertiary()){
            fz = StringDecoder.decode(new byte[]{}, 248);
        }
        if(AppRuntime.checkQuaternary()){
            fz = ByteStringDecoder.decode(new byte[]{}, 6);
        }
        String sys = "";
        // Look up the reflective Build method once, guarded by double-checked locking
        if(buildMethod == null){
            synchronized (SerialReader.this){
                if(buildMethod == null){
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 189),
                                String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if(method != null){
                        method.setAccessible(true);
                        buildMethod = method;
                    }
                }
            }
        }
        if(buildMethod != null){
            try {
                String getted = (String) buildMethod.invoke(null, fz);
                if(getted != null){
                    sys = getted;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        fz = sys;
        if(!TextUtils.isEmpty(fz) && !ByteStringDecoder.decode(new byte[]{}, 146).equals(fz)){

        }else{
            fz = "";
        }
        return fz;
    }
}
