#!/bin/bash
# scratch compile of the loop: excluded files minus those listed in src/held/tools/cycle-out.txt (patterns), against target/classes
mkdir -p /tmp/p17-scratch/nosp
# needs: mvn -B -o -q compile (target/classes, R) and mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=/tmp/p17cp.txt -Dmdep.includeScope=compile
cd "$(dirname "$0")/../../.."
S=src/main/java
python3 - <<'PY' > /tmp/p17-scratch/files.txt
import re,glob,fnmatch,os
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>(.*?)</exclude>',pom)
out=[l.strip() for l in open('src/held/tools/cycle-out.txt') if l.strip() and not l.startswith('#')]
S='src/main/java/'
allf=[]
for root,d,fs in os.walk(S):
    for f in fs:
        if f.endswith('.java'): allf.append(os.path.join(root,f)[len(S):])
def m(p,f):
    # ant-style
    rx=re.escape(p).replace(r'\*\*','§').replace(r'\*','[^/]*').replace(r'\?','[^/]').replace('§','.*')
    return re.fullmatch(rx,f)
sel=set()
for f in allf:
    if any(m(p,f) for p in ex) and not any(m(p,f) for p in out): sel.add(f)
import subprocess
extra=[l[3:].strip() for l in subprocess.run(['git','status','--porcelain','-uall'],capture_output=True,text=True).stdout.splitlines() if l.strip().endswith('.java')]
extra+=[l.strip() for l in subprocess.run(['git','diff','--name-only','--diff-filter=AM','main'],capture_output=True,text=True).stdout.splitlines() if l.strip().endswith('.java')]
extra=sorted(set(extra))
extra=[e for e in extra if os.path.exists(e)]
extra=[e for e in extra if e.startswith(S) and e[len(S):] not in sel]
for root,d,fs in os.walk('src/held/java'):
    for f in fs: extra.append(os.path.join(root,f))
# UIUtils with the held loop members
u=open(S+'com/brivilio/mycs/util/UIUtils.java').read()
pt=open('src/held/patches/UIUtils-loop-members.java').read()
imps=[l[3:] for l in pt.splitlines() if l.startswith('// import ')]
body='\n'.join(l for l in pt.splitlines() if not l.startswith('//'))
u=u.replace('import com.brivilio.mycs.App;','\n'.join(i for i in imps if i not in u)+'\nimport com.brivilio.mycs.App;',1)
i=u.rstrip().rfind('}')
u=u[:i]+body+'\n}\n'
os.makedirs('/tmp/p17-scratch/gen/com/brivilio/mycs/util',exist_ok=True)
open('/tmp/p17-scratch/gen/com/brivilio/mycs/util/UIUtils.java','w').write(u)
extra=[e for e in extra if not e.endswith('util/UIUtils.java')]+['/tmp/p17-scratch/gen/com/brivilio/mycs/util/UIUtils.java']
for f in sorted(sel): print(S+f)
for f in extra: print(f)
PY
CP=target/classes:$(cat /tmp/p17cp.txt)
rm -rf /tmp/p17-scratch/cls; mkdir -p /tmp/p17-scratch/cls
javac -d /tmp/p17-scratch/cls -cp "$CP" -proc:none -implicit:none -sourcepath /tmp/p17-scratch/nosp -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 @/tmp/p17-scratch/files.txt > /tmp/p17-scratch/err.txt 2>&1
grep -c ': error:' /tmp/p17-scratch/err.txt
awk '/: error:/{if(h)print h; h=$0; sub(/^src\/main\/java\/com\/brivilio\/mycs\//,"",h); next} /symbol:/{s=$0; sub(/^ *symbol: */,"",s); h=h" ## "s} /location:/{l=$0; sub(/^ *location: */,"",l); h=h" @ "l} END{print h}' /tmp/p17-scratch/err.txt > /tmp/p17-scratch/e.txt
