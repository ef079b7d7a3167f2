// Stand-in for the remote report server: a PDF listing the codes sent; ends with its stdin.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * Answers /rapportVisite with JSON whose pdf field lists a one-page PDF's bytes, one line per
 * quoted request string after the first.
 */
public class ServeurRapports {
	public static void main(String[] args) throws Exception {
		HttpServer serveur = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		serveur.createContext("/rapportVisite", echange -> {
			String[] parties = new String(echange.getRequestBody().readAllBytes()).split("\"");
			String texte = "BT /F1 12 Tf 50 800 Td 14 TL\n";
			for (int i = 3; i < parties.length; i += 2) {
				texte += "(Releve " + parties[i] + ")' \n";
			}
			byte[] reponse = ("{\"pdf\":" + Arrays.toString(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
					+ "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R"
					+ "/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1<</Type/Font/Subtype/Type1"
					+ "/BaseFont/Helvetica>>>>>>>>endobj\n4 0 obj<</Length " + (texte.length() + 2) + ">>stream\n"
					+ texte + "ET\nendstream endobj\ntrailer<</Root 1 0 R>>").getBytes()) + "}").getBytes();
			echange.sendResponseHeaders(200, reponse.length);
			echange.getResponseBody().write(reponse);
			echange.close();
		});
		serveur.start();
		System.out.println("localhost:8080");
		System.in.readAllBytes();
		System.exit(0);
	}
}
