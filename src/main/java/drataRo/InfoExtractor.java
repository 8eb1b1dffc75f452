/*
 * Reads an XML instance model from srcFile and writes two text files into destinationDirectory:
 * component.info gets one line per distinct componentInstance name, and connection.info gets one
 * line per connectionInstance name. infoExtract does the whole job in one call: it opens the input
 * and both outputs, parses with a dom4j SAXReader, selects elements by XPath, takes each element's
 * name attribute and prints it. Component names pass through a TreeMap, so they come out
 * deduplicated and sorted, while connection names are printed in document order with repeats kept.
 */
package drataRo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.dom4j.tree.AbstractAttribute;
import org.xml.sax.SAXException;

public class InfoExtractor {
    String srcFile;
    String destinationDirectory;
    Document doc;

    /**
     * Only stores the two paths; no file is touched until infoExtract runs.
     */
    public InfoExtractor(String srcFile,String destinationDirectory){
        this.srcFile=srcFile;
        this.destinationDirectory=destinationDirectory;
    }

    public boolean infoExtract(){
        File aaxlFile=new File(this.srcFile);
        // FileOutputStream truncates existing files of these names; if the directory does not
        // exist it throws FileNotFoundException, which the IOException handler below turns into a
        // false result.
        File componentInfoFile=new File(this.destinationDirectory+"/component.info");
        File connectionInfoFile=new File(this.destinationDirectory+"/connection.info");
        FileInputStream fis=null;
        FileOutputStream componentOs=null;
        FileOutputStream connectionOs=null;
        PrintWriter componentPw=null;
        PrintWriter connectionPw=null;
        try
        {
            // The input is opened first, so a missing source file fails before either output file
            // is created.
            fis = new FileInputStream(aaxlFile);
            componentOs=new FileOutputStream(componentInfoFile);
            connectionOs=new FileOutputStream(connectionInfoFile);
            componentPw=new PrintWriter(componentOs);
            connectionPw=new PrintWriter(connectionOs);
            SAXReader saxReader = new SAXReader();
            //the input is never expected to carry a DOCTYPE, so refuse external entities
            try {
                saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (SAXException e) {
                // If the parser rejects the feature, only the trace is printed and parsing still
                // goes ahead without it.
                e.printStackTrace();
            }
            Document doc=null;
            try {
                doc=saxReader.read(fis);
            } catch (DocumentException e) {
                e.printStackTrace();
                // The finally block still runs, so the output files already exist but stay empty.
                return false;
            }
            /*如果xml解析发现文件错误，则会在这里打印错误，因为处理的xml文档的根元素名为SystemInstance,所以在此将它
            作为document对象交由selectNode()函数自身处理*/
            //collect the component names and their counts in a treemap;
            // The instance prefix must resolve against a namespace declared in the document,
            // otherwise the XPath matches nothing and the loop is skipped.
            List componentList=doc.selectNodes("/instance:SystemInstance/componentInstance");
            // Maps each name to how many elements carry it, kept in ascending key order.
            TreeMap<String,Integer> componentTreeMap=new TreeMap<>();
            Iterator iter=componentList.iterator();
            while(iter.hasNext()){
                Element element=(Element)iter.next();
                List attributesList=element.attributes();
                Iterator attrIter=attributesList.iterator();
                while(attrIter.hasNext()){
                    AbstractAttribute absAttr=(AbstractAttribute) attrIter.next();
                    // Only the first attribute called name counts; an element without one adds
                    // nothing.
                    if("name".equals(absAttr.getName())){
                        String value=absAttr.getValue();
                        if(componentTreeMap.containsKey(value)){
                            // Example: names A, B, A give {A=2, B=1}.
                            componentTreeMap.put(value, componentTreeMap.get(value)+1);
                        }else{
                            componentTreeMap.put(value, 1);
                        }
                        break;
                    }
                }
            }
            // firstKey throws on an empty map, hence the guard; higherKey then steps through the
            // keys in order and returns null after the last. With {A=2, B=1} the lines are
            // component_name:A and component_name:B, and the counts are not printed.
            String key=componentTreeMap.isEmpty()?null:componentTreeMap.firstKey();
            while(key!=null){
                componentPw.println("component_name:"+key);
                key=componentTreeMap.higherKey(key);
            }
            List connectionComponentList=doc.selectNodes("/instance:SystemInstance/connectionInstance");
            TreeMap<String,Integer> connectionTreeMap=new TreeMap<>();
            Iterator iter1=connectionComponentList.iterator();
            while(iter1.hasNext()){
                Element element=(Element) iter1.next();
                List connectionAttrList=element.attributes();
                Iterator attrIter=connectionAttrList.iterator();
                while(attrIter.hasNext()){
                    AbstractAttribute absAttr=(AbstractAttribute)attrIter.next();
                    if("name".equals(absAttr.getName())){
                        // Unlike component lines, this prefix has a space after the colon.
                        connectionPw.println("connection_name: "+absAttr.getValue());
                        connectionTreeMap.put(absAttr.getValue(), 1);
                        break;
                    }
                }
            }
        }catch (IOException e){
            e.printStackTrace();
            System.err.println("File is not exsit!");
            return false;
        }
        finally {
            // The input is closed whenever it opened; the outputs only when both opened.
            if(fis!=null){
                try{
                    fis.close();
                }catch (IOException ec){
                    ec.printStackTrace();
                }
            }
            // The writers buffer their text, so they are flushed into the streams before the
            // streams are closed; otherwise lines could be lost.
            if(connectionOs!=null&&componentOs!=null){
                try{
                    componentPw.flush();
                    connectionPw.flush();
                    componentOs.flush();
                    connectionOs.flush();
                    connectionOs.close();
                    componentOs.close();
                }catch (Exception ec){
                    ec.printStackTrace();
                }
            }
        }
        // Also reached when the XPath matched no elements, leaving both files empty.
        return true;
    }
    public boolean linkCompenentInfoExtract(){
        // Does no work and always reports false.
        return false;
    }
    public boolean writeToDirectory(){
        return false;
    }
}
