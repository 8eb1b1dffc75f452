/*
 * Turns an integer into a placement of softwareNumber programs onto hardwareNumber modules,
 * reading the number's digits in base hardwareNumber. Both methods left-pad the digit string with
 * zeros to softwareNumber characters; number2Status prints and returns it, and positionDetails
 * expands it into a module-by-software 0/1 matrix.
 */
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
    public String number2Status(int num){
        String hardwareRadix=Integer.toUnsignedString(num,this.hardwareNumber);
        // Example: softwareNumber 4, hardwareNumber 3, num 5 gives 12, padded to 0012.
        hardwareRadix="0".repeat(Math.max(0,this.softwareNumber-hardwareRadix.length()))+hardwareRadix;
        System.out.println("the digit represents the module, the position of the digit means the software");
        System.out.println("The number is shown below:");
        System.out.println(hardwareRadix);
        return hardwareRadix;
    }
    public int[][] positionDetails(int num){
        String softwareLocation=Integer.toUnsignedString(num,this.hardwareNumber);
        softwareLocation="0".repeat(Math.max(0,this.softwareNumber-softwareLocation.length()))+softwareLocation;
        int[][] ans=new int[this.hardwareNumber][this.softwareNumber];
        for(int i=0;i<this.softwareNumber;i++){
            // Each column gets exactly one 1, in the row of its digit: softwareNumber 3,
            // hardwareNumber 2, num 5 gives 101, setting ans[1][0], ans[0][1] and ans[1][2].
            ans[Character.digit(softwareLocation.charAt(i),Character.MAX_RADIX)][i]=1;
        }
        for(int[] each:ans){
            System.out.println(Arrays.toString(each));
        }
        return ans;
    }

}
