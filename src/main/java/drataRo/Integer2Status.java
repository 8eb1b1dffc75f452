package drataRo;

import java.util.Arrays;

//a number in base hardwareNumber encodes which module each software is placed on
public class Integer2Status {
    int softwareNumber;
    int hardwareNumber;
    public Integer2Status(int softwareNumber, int hardwareNumber){
        this.softwareNumber=softwareNumber;
        this.hardwareNumber=hardwareNumber;
    }
    /**
     * Example: num 5 with hardwareNumber 3 gives "12", meaning software 0 on module 1 and software
     * 1 on module 2.
     */
    public String number2Status(int num){
        // The radix must lie between 2 and 36; otherwise radix 10 is used.
        String hardwareRadix=Integer.toUnsignedString(num,this.hardwareNumber);
        System.out.println("the digit represents the module, the position of the digit means the software");
        System.out.println("The number is shown below:");
        System.out.println(hardwareRadix);
        return hardwareRadix;
    }
    public int[][] positionDetails(int num){
        String softwareLocation=Integer.toUnsignedString(num,this.hardwareNumber);
        int[][] ans=new int[this.hardwareNumber][this.softwareNumber];
        // Requires the string to have at least softwareNumber digits; leading zeros are not
        // padded, so a short string throws. Digits above 9 become letters and give an out-of-range
        // index.
        for(int i=0;i<this.softwareNumber;i++){
            ans[softwareLocation.charAt(i)-'0'][i]=1;
        }
        for(int[] each:ans){
            System.out.println(Arrays.toString(each));
        }
        return ans;
    }

}
