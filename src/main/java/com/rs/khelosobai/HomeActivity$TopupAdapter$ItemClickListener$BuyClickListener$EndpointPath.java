package com.rs.khelosobai;

public class HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener$EndpointPath
{
    public final HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener owner;

    public HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener$EndpointPath(HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener listener)
    {
        super();
        owner = listener;
    }

    // Builds the path that is appended to the configured base URL.
    @Override
    public String toString()
    {
        seed = 603331611;
        byte bytes[] = new byte[14];
        bytes[0] = (byte)(662127688 >>> 12);
        bytes[1] = (byte)(385306093 >>> 5);
        bytes[2] = (byte)(1836109333 >>> 16);
        bytes[3] = (byte)(-1438393432 >>> 3);
        bytes[4] = (byte)(943733113 >>> 23);
        bytes[5] = (byte)(-1391225102 >>> 4);
        bytes[6] = (byte)(1402141800 >>> 19);
        bytes[7] = (byte)(1374455971 >>> 13);
        bytes[8] = (byte)(1100249958 >>> 18);
        bytes[9] = (byte)(-1183668234 >>> 23);
        bytes[10] = (byte)(-2039534022 >>> 8);
        bytes[11] = (byte)(-1703907677 >>> 16);
        bytes[12] = (byte)(-1380697631 >>> 15);
        bytes[13] = (byte)(603331611 >>> 6);
        return new String(bytes);
    }

    public int seed;

}
