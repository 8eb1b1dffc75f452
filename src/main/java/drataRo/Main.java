/*
 * Command-line entry point that picks a source model path and a destination directory, then runs
 * InfoExtractor on them.
 */
package drataRo;

public class Main {

    public static void main(String[] args) {
        String src=null;
        String destination=null;
        // With no arguments a fixed example pair is used; any count other than zero or two exits
        // with status 1.
        if(args.length==0){
            src="F:/java/eclipse/workspace/drataRo/example/Systems_demo_system_impl_Instance.aaxl2";
            destination="F:/java/eclipse/workspace/drataRo/example";
            System.out.println("Test situation, details are showed below");
            System.out.println("software file path: "+src);
            System.out.println("destination directory"+destination);
        }else if(args.length==2){
            src=args[0];
            destination=args[1];
        }else{
            System.err.println("Usage: drataRo <aaxl2 file> <destination directory>");
            System.exit(1);
        }
        InfoExtractor infoExtractor=new InfoExtractor(src,destination);
        infoExtractor.infoExtract();
    }
}
